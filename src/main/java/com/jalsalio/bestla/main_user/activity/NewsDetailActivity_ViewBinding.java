/*
 * Connects NewsDetailActivity to its layout. The constructor looks up all nine annotated views and
 * assigns them to the activity's fields. It also attaches a debounced click listener that sends
 * taps on the back view to onClick_rl_back. unbind clears the fields and the listener, and a
 * second call throws.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.CustomImageView;
import com.jalsalio.bestla.weight.MyWebView;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  private View rlBackView;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    // The layout id webview_zixun1 fills the field webview_zixun, and the lookup fails if the view
    // is not a MyWebView.
    target.webview_zixun = Utils.findRequiredViewAsType(source, R.id.webview_zixun1, "field 'webview_zixun'", MyWebView.class);
    target.rlGif = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'rlGif'", RelativeLayout.class);
    target.rlErrorPage = Utils.findRequiredViewAsType(source, R.id.rl_error_page, "field 'rlErrorPage'", RelativeLayout.class);
    target.iv_news_head = Utils.findRequiredViewAsType(source, R.id.iv_news_head, "field 'iv_news_head'", CustomImageView.class);
    target.tv_news_name_fast = Utils.findRequiredViewAsType(source, R.id.tv_news_name_fast, "field 'tv_news_name_fast'", TextView.class);
    target.tv_news_content = Utils.findRequiredViewAsType(source, R.id.tv_news_content, "field 'tv_news_content'", TextView.class);
    // Bound as a plain View, so only the id has to exist and no type is checked.
    target.view_des_line = Utils.findRequiredView(source, R.id.view_des_line, "field 'view_des_line'");
    target.tvNewsTitleFast = Utils.findRequiredViewAsType(source, R.id.tv_news_title_fast, "field 'tvNewsTitleFast'", TextView.class);
    target.tvNewsTimeFast = Utils.findRequiredViewAsType(source, R.id.tv_news_time_fast, "field 'tvNewsTimeFast'", TextView.class);
    // The quoted text is used only in the error message thrown when rl_back is missing.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick_rl_back'");
    rlBackView = view;
    // The debounce blocks repeated taps until the next main-thread pass, so finish is reached once
    // per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    // Clearing target first means a repeated unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview_zixun = null;
    target.rlGif = null;
    target.rlErrorPage = null;
    target.iv_news_head = null;
    target.tv_news_name_fast = null;
    target.tv_news_content = null;
    target.view_des_line = null;
    target.tvNewsTitleFast = null;
    target.tvNewsTimeFast = null;

    // Dropping the listener releases the anonymous class that refers back to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
