/*
 * Binds ChatWebviewActivity's webview field to the wv view. The constructor throws if that id is
 * missing or is not an SDK WebView.
 */
package com.jalsalio.bestla.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.tencent.smtt.sdk.WebView;

public class ChatWebviewActivity_ViewBinding implements Unbinder {
    private ChatWebviewActivity target;

    public ChatWebviewActivity_ViewBinding(ChatWebviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChatWebviewActivity_ViewBinding(ChatWebviewActivity target, View source) {
        this.target = target;

        target.webview = Utils.findRequiredViewAsType(source, R.id.wv, "field 'webview'", WebView.class);
    }

    /**
     * No listener was attached, so unbind only nulls the one field; a second call throws.
     */
    @Override
    public void unbind() {
        ChatWebviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
    }
}
