/*
 * Sets up a WebView that loads the bundled bourseLine.html chart and exchanges data with it both
 * ways. init applies the settings and installs the member cookie through setCookies. It then
 * registers a bridge object as jsObj and only after that loads the page. Options go in through
 * refreshEchartsWithOption as setData calls. The page can send a string back through
 * jsObj.getBaseImage11, which stores it in base64 for getBase64Image to return.
 */
package com.jalsalio.bestla.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jalsalio.bestla.base.BaseWebView;
import com.jalsalio.bestla.db.UserDb;

public class EchartScrollBarBourse extends WebView {

    private static final String TAG = "EchartScrollBarBourse";
    private Context mContext;
    /**
     * Holds the last string the page sent through getBaseImage11; it stays empty until then.
     */
    String base64="";


    public EchartScrollBarBourse(Context context) {
        this(context,  null);
        mContext=context;
    }

    public EchartScrollBarBourse(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext=context;
    }

    /**
     * All constructors reach this one, which sets mContext before init uses it for the geolocation
     * path.
     */
    public EchartScrollBarBourse(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        init();
    }

    public void init() {

        WebSettings webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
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

        webSettings.setGeolocationDatabasePath(mContext.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "; bestlaWebviewAndroid");
        setCookies();
        // 添加就噶Android OBJ对象到JavaScript上
        this.addJavascriptInterface(getHtmlObject(), "jsObj");

        // The bridge is registered before this load because an interface added with
        // addJavascriptInterface is seen by script only in pages loaded after the call.
        loadUrl("file:///android_asset/bourseLine.html");
    }
    public  void  setCookies(){
        String cookiesString= UserDb.getMember_remme();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie("https://company.example", "MRGCY_remme=" + cookiesString + ";Domain=.company.example;Path = /");
    }

    /**
     * 刷新界面
     * @param webJson 传递的值
     */

    public void refreshEchartsWithOption(String webJson) {
        // Null options are dropped; empty strings are sent unchanged.
        if(webJson==null){return;}
        // escaped for the template string and the URL's %-decoding, so the page gets the same text
        loadUrl("javascript:setData(`" + webJson.replace("\\", "\\\\").replace("`", "\\`").replace("${", "\\${").replace("%", "%25") + "`)");
    }
    @JavascriptInterface
    public Object getHtmlObject() {
        Object insertObj = new Object() {
            // Runs when page script calls jsObj.getBaseImage11. It only stores the string and
            // opens no screen.
            @JavascriptInterface
            public void getBaseImage11( String s) {
                Log.e("xxxxxx ==  ", "" + s);
                base64=s;
            }
        };
        return insertObj;
    }
    /**
     * Returns the stored value without asking the page for a new one.
     * BaseEchartWebView.getBase64Image, by contrast, also runs the page's image script.
     */
    public String getBase64Image(){
        return  base64;
    }

}
