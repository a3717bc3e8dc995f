/*
 * Shows one fixed web page in a WebView, chosen by the int type extra. Types 1 to 3 load URLs from
 * string resources, and type 4 loads a server page with the app version as a query value. onCreate
 * configures the WebView before loading, including a user-agent marker and dark mode tied to a
 * stored preference and the system night mode. The back row closes the screen.
 */
package com.jalsalio.bestla.activity;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.MyApplication;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.utils.SpUtil;

public class SimpleActivity extends BaseActivity {

    @BindView(R.id.simple_webview)
    WebView webView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title_commond)
    TextView tv_title_commond;

    int type;

    public static void intentTo(Context context, int type) {
        Intent intent = new Intent(context, SimpleActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_webview);
        ButterKnife.bind(this);

        // A missing extra means type 1. Values other than 1 to 4 leave the title as set in the
        // layout and load nothing.
        type = getIntent().getIntExtra("type", 1);

        //获取web设置
        WebSettings settings = webView.getSettings();

        //基础设置
        settings.setJavaScriptEnabled(true);            //启用js,Android默认禁用
        settings.setAppCacheEnabled(true);              //启用app缓存
        // The app cache is on, but LOAD_NO_CACHE makes each load go to the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //启用dom存储,Android默认禁用
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);              //启用数据库
        settings.setSupportZoom(true);
        settings.setAllowFileAccess(true);             //允许访问文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBlockNetworkImage(false);           //如果为 true，webview 不会从网上加载图片资源，否则，所有图片无论什么格式都会加载
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        //定位支持
        String geoPath = mContext.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        settings.setGeolocationDatabasePath(geoPath);
        settings.setGeolocationEnabled(true);

        //窗口布局
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);

        //编码
        settings.setDefaultTextEncodingName("utf-8");

        // Pages loaded here can find this marker in the user agent string.
        String ua = settings.getUserAgentString();
        ua += "; bestlaWebviewAndroid";
        settings.setUserAgentString(ua);

        //黑夜模式设置，1：白天模式
        int anheiMode = SpUtil.getInt(context, "anhei_mode", 1);

        // On API 29 and above, a stored value of 1 forces dark off. Any other stored value follows
        // the system night mode: MODE_NIGHT_NO turns dark off and any other mode turns it on.
        // Below API 29 nothing is set.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (anheiMode == 1) {
                settings.setForceDark(WebSettings.FORCE_DARK_OFF);
            } else {
                int uiMode = ((UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE)).getNightMode();
                if (uiMode == UiModeManager.MODE_NIGHT_NO) {
                    settings.setForceDark(WebSettings.FORCE_DARK_OFF);
                } else {
                    settings.setForceDark(WebSettings.FORCE_DARK_ON);
                }
            }
        }

        if (type == 1) {
            tv_title_commond.setText(mContext.getString(R.string.睿兽分析隐私政策));
            webView.loadUrl(context.getString(R.string.睿兽分析隐私协议链接));
        } else if (type == 2) {
            tv_title_commond.setText(mContext.getString(R.string.用户协议));
            webView.loadUrl(context.getString(R.string.用户协议链接));
        } else if (type == 3) {
            tv_title_commond.setText(mContext.getString(R.string.免责声明));
            webView.loadUrl(context.getString(R.string.免责声明协议链接));
        } else if (type == 4) {
            tv_title_commond.setText(mContext.getString(R.string.关于我们));
            // The version name is appended to the query as is, with no URL encoding.
            webView.loadUrl(RequestManager.get_BASE_bestlaApiWeb() + "saas/webview/version?version=" + MyApplication.getVersionName());
        }
    }

    @OnClick({R.id.rl_back})
    public void onClick(View view) {
        // Only rl_back is bound, so the switch has a single case.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
