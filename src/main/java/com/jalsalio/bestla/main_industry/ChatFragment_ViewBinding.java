/*
 * Binds ChatFragment's status bar spacer and WebView from the inflated layout, throwing if either
 * id is missing or the WebView has the wrong type. unbind nulls both fields, and a second call
 * throws.
 */
package com.jalsalio.bestla.main_industry;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.tencent.smtt.sdk.WebView;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  public ChatFragment_ViewBinding(ChatFragment target, View source) {
    this.target = target;

    target.view_status_bar_layer = Utils.findRequiredView(source, R.id.view_status_bar_layer, "field 'view_status_bar_layer'");
    target.webview = Utils.findRequiredViewAsType(source, R.id.wv, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_status_bar_layer = null;
    target.webview = null;
  }
}
