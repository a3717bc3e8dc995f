/*
 * Connects ValuationDesActivity to its layout for ButterKnife: the constructor looks up the four
 * annotated views under the given root, assigns them to the activity's fields and attaches a click
 * listener on rl_back that forwards to target.click. unbind reverses this, nulling the fields and
 * detaching the listener, and may run only once.
 */
package com.jalsalio.bestla.aiApi;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class ValuationDesActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the binding has already been released.
   */
  private ValuationDesActivity target;

  /**
   * The rl_back view, kept so unbind can detach its click listener.
   */
  private View view7f09088c;

  @UiThread
  public ValuationDesActivity_ViewBinding(ValuationDesActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValuationDesActivity_ViewBinding(final ValuationDesActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or wrong view type throws, naming the quoted field in
    // the message.
    target.tv_title_commond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tv_title_commond'", TextView.class);
    target.iv_wechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'iv_wechat'", ImageView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.ns_read = Utils.findRequiredViewAsType(source, R.id.ns_read, "field 'ns_read'", NestedScrollView.class);
    view7f09088c = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap on back reaches
    // click once.
    view7f09088c.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ValuationDesActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_commond = null;
    target.iv_wechat = null;
    target.rl_top = null;
    target.ns_read = null;

    // Detaching the listener drops the view's reference to this binding and, through it, the
    // activity.
    view7f09088c.setOnClickListener(null);
    view7f09088c = null;
  }
}
