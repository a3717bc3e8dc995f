/*
 * A WebView that hosts the bundled scrollBarEventPage.html chart page and bridges it to Java.
 * Construction configures the settings, sets a login cookie read from UserDb, registers a
 * JavaScript object as jsObj and loads the page. Callers then push option strings through
 * refreshEchartsWithOption, which calls the page's setData. getBase64Image reads back the last
 * string the page passed to getJavaBase64Image.
 */
package com.jalsalio.bestla.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jalsalio.bestla.db.UserDb;

public class EchartScrollBarLineEventPage1111 extends WebView {
	private static final String TAG = "EchartScrollBarLineEventPage1111";
	/**
	 * Holds the most recent string sent from the page and stays empty until the page calls the
	 * bridge method.
	 */
	private String base64 = "";
	private Context mContext;
	public EchartScrollBarLineEventPage1111(Context context) {
		this(context, null);
		mContext = context;
	}
	public EchartScrollBarLineEventPage1111(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		mContext = context;
	}
	/**
	 * The other constructors delegate here, so init runs once per instance; mContext has to be
	 * assigned before init, because init reads it for the geolocation database path.
	 */
	public EchartScrollBarLineEventPage1111(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		init();
	}
	public void init() {
		WebSettings  webSettings = this.getSettings();
		webSettings.setJavaScriptEnabled(true); 

		webSettings.setAppCacheEnabled(true);
		webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//缓存不理会过期日期
		webSettings.setDomStorageEnabled(true);

		webSettings.setDatabaseEnabled(true);

		webSettings.setSupportZoom(true);

		webSettings.setAllowFileAccess(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setBlockNetworkImage(false);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}
		webSettings.setGeolocationDatabasePath(mContext.getApplicationContext().getDir("database",Context.MODE_PRIVATE).getPath());
		webSettings.setGeolocationEnabled(true);


		webSettings.setUseWideViewPort(true);
		webSettings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webSettings.setLoadWithOverviewMode(true);


		webSettings.setDefaultTextEncodingName("utf-8");
		// Pages loaded here see the default user agent with this token appended.
		webSettings.setUserAgentString(webSettings.getUserAgentString() + "; bestlaWebviewAndroid");
		setCookies();
		// The object is registered before loadUrl, so it already exists as jsObj when the page's
		// scripts run.
		this.addJavascriptInterface(getHtmlObject(), "jsObj");
		this.loadUrl("file:///android_asset/scrollBarEventPage.html");
	}
	public void setCookies() {
		// 添加cookie
		String cookiesStr = UserDb.getMember_remme();
		CookieManager.getInstance().setAcceptCookie(true);
		// A null stored value is concatenated as the text "null"; the cookie covers the domain and
		// its subdomains under path /.
		CookieManager.getInstance().setCookie("https://service.example","MRGCY_remme="+cookiesStr+";Domain=.service.example;Path = /");
	}


	/**
	 * Null or empty options are ignored. The option is escaped for the single-quoted JS string and
	 * the URL's %-decoding, so the page gets the same text.
	 */
	public void refreshEchartsWithOption(String option) {
		if (option == null || option.equals("")) {
			return;
		}
		// For the option {"v":"50%"} the URL carries {"v":"50%25"}, which URL decoding turns back
		// into 50% before setData receives it.
		this.loadUrl("javascript:setData('" + option.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r").replace("%", "%25") + "')");
	}
	@JavascriptInterface
	public Object getHtmlObject() {
		Object insertObj = new Object() {

			@JavascriptInterface
			public void getJavaBase64Image(String string) {
				base64 = string;
			}
		};
		return insertObj;
	}

	public String getBase64Image() {
		return base64;
	}
}
