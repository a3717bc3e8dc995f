/*
 * Binds CancellationActivity's title, phone and protocol text views from its layout. Taps on the
 * back button, the cancellation button and tv_xiangxiang all go to the activity's single
 * click(View) handler through debounced listeners. The three clickable views are kept so unbind()
 * can remove their listeners.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class CancellationActivity_ViewBinding implements Unbinder {
  private CancellationActivity target;

  private View viewRlBack;

  private View viewTvCancelation;

  private View viewTvXiangxiang;

  public CancellationActivity_ViewBinding(CancellationActivity target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CancellationActivity_ViewBinding(final CancellationActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'mTvTitle'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_protocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tv_protocol'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so click() can switch on its id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancelation, "method 'click'");
    viewTvCancelation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiangxiang, "method 'click'");
    viewTvXiangxiang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancellationActivity target = this.target;
    // Throws on a second call because target is nulled the first time. After unbinding, the
    // activity's bound view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.tv_phone = null;
    target.tv_protocol = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTvCancelation.setOnClickListener(null);
    viewTvCancelation = null;
    viewTvXiangxiang.setOnClickListener(null);
    viewTvXiangxiang = null;
  }
}
