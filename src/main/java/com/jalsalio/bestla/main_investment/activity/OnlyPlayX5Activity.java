/*
 * Plays web video in an X5 web view and handles its HTML5 full-screen mode by adding the player's
 * custom view straight to the window manager. initWebView installs a WebChromeClient:
 * onShowCustomView adds and stores that layer, and onHideCustomView removes it. onResume sets the
 * full-screen UI flags again on a layer that is still attached, and onDestroy removes the layer
 * before the activity is torn down.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;

public class OnlyPlayX5Activity extends X5WebViewActivity {
    private View fullScreenLayer;
    /**
     * Assigned in initWebView and used by the chrome client callbacks and by onDestroy.
     */
    private WindowManager windowManager;

    public static void intentTo(Context context, String videoUrl) {
        Intent intent = new Intent(context, OnlyPlayX5Activity.class);
        intent.putExtra("videoUrl", videoUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flags are set again on return when the layer is still attached.
        if (fullScreenLayer != null) {
            fullScreen(fullScreenLayer);
        }
    }

    @Override
    protected void onDestroy() {
        if (fullScreenLayer != null) {
            // The layer is removed before super.onDestroy so it does not stay attached to the
            // window after the activity is gone.
            windowManager.removeViewImmediate(fullScreenLayer);
            fullScreenLayer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initWebView() {
        windowManager = getWindowManager();
        super.initWebView();
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                windowManager.addView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION));
                fullScreen(view);
                fullScreenLayer = view;
            }

            @Override
            public void onHideCustomView() {
                windowManager.removeViewImmediate(fullScreenLayer);
                fullScreenLayer = null;
            }
        });
        // url is inherited; the page loads only after the chrome client is set, so its full-screen
        // callbacks are in place.
        mWebView.loadUrl(url);
    }

    private void fullScreen(View view) {
        // Hides the status and navigation bars and keeps the layout stable while they are hidden.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LOW_PROFILE |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
