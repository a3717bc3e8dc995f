/*
 * Binds ReportWebviewActivity's views and click handlers to its layout. Each required view is
 * looked up by id under the given root, cast, and stored in a field of the activity. The four
 * clickable views are wired to startNewPage through debouncing listeners. The one-argument
 * constructor uses the window's decor view as the root. unbind clears the activity fields and
 * removes every listener. It can run only once, because it nulls target and a second call throws
 * IllegalStateException.
 */
package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseWebView;

public class ReportWebviewActivity_ViewBinding implements Unbinder {
  private ReportWebviewActivity target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners.
   */
  private View tvPayView;

  private View ivShareView;

  private View ivDownloadImageView;

  /**
   * rl_back has no field in the activity, so this is its only reference.
   */
  private View rlBackView;

  public ReportWebviewActivity_ViewBinding(ReportWebviewActivity target) {
    // The decor view is used as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ReportWebviewActivity_ViewBinding(final ReportWebviewActivity target, View source) {
    this.target = target;

    // A missing view or a wrong type throws during binding, with the quoted description naming the
    // field.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'startNewPage'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    tvPayView = view;
    // Rapid repeat taps are filtered before startNewPage, which then dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
    target.rl_share_detail = Utils.findRequiredViewAsType(source, R.id.rl_share_detail, "field 'rl_share_detail'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'startNewPage'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_download_image, "field 'iv_download_image' and method 'startNewPage'");
    target.iv_download_image = Utils.castView(view, R.id.iv_download_image, "field 'iv_download_image'", ImageView.class);
    ivDownloadImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
    target.pb_webview = Utils.findRequiredViewAsType(source, R.id.pb_webview2, "field 'pb_webview'", ProgressBar.class);
    target.slogan = Utils.findRequiredViewAsType(source, R.id.slogan, "field 'slogan'", BaseWebView.class);
    // rl_back is looked up only to attach the click handler; nothing is stored on the activity.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'startNewPage'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportWebviewActivity target = this.target;
    // A second unbind fails here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.tv_pay = null;
    target.rl_share_detail = null;
    target.iv_share = null;
    target.iv_download_image = null;
    target.pb_webview = null;
    target.slogan = null;

    // Listeners are removed so the views no longer call back into the activity after unbinding.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivDownloadImageView.setOnClickListener(null);
    ivDownloadImageView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
