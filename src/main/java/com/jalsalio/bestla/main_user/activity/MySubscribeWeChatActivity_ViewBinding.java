/*
 * Connects MySubscribeWeChatActivity to its layout. The constructor looks up the two annotated
 * views and stores them on the activity. It also attaches debounced click listeners that send taps
 * on the back and save views to startNewPage. unbind undoes all of this once and throws if it is
 * called again.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;

public class MySubscribeWeChatActivity_ViewBinding implements Unbinder {
  private MySubscribeWeChatActivity target;

  private View rlBackView;

  private View tvSaveView;

  @UiThread
  public MySubscribeWeChatActivity_ViewBinding(MySubscribeWeChatActivity target) {
    // Binds against the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySubscribeWeChatActivity_ViewBinding(final MySubscribeWeChatActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, using the quoted description in its message, if the id is
    // missing or the view has another type.
    target.tv_protocol_content = Utils.findRequiredViewAsType(source, R.id.tv_protocol_content, "field 'tv_protocol_content'", TextView.class);
    target.iv_daily_bg_showdow = Utils.findRequiredViewAsType(source, R.id.iv_daily_bg_showdow, "field 'iv_daily_bg_showdow'", AutoResizeHeightImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'startNewPage'");
    rlBackView = view;
    // DebouncingOnClickListener ignores further clicks until it is re-enabled on the next
    // main-thread pass, so a double tap cannot run startNewPage twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'startNewPage'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySubscribeWeChatActivity target = this.target;
    // A second unbind throws instead of failing later on the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_protocol_content = null;
    target.iv_daily_bg_showdow = null;

    // Removing the listeners stops the views from holding the activity through the anonymous click
    // handlers.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
