/*
 * Connects AiGaiShuActivity's four view fields, including the ImageView iv_wechat, and its back
 * handler to views found by id, and clears them on unbind. The one-argument constructor searches
 * the activity's decor view. Each required lookup fails if the id is missing or the view is of
 * another type. rl_back clicks reach the activity's click method through a debouncing listener.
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

public class AiGaiShuActivity_ViewBinding implements Unbinder {
  private AiGaiShuActivity target;

  /**
   * Retained only so unbind can detach its listener.
   */
  private View rlBackView;

  @UiThread
  public AiGaiShuActivity_ViewBinding(AiGaiShuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AiGaiShuActivity_ViewBinding(final AiGaiShuActivity target, View source) {
    this.target = target;

    target.tv_title_commond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tv_title_commond'", TextView.class);
    target.iv_wechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'iv_wechat'", ImageView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.ns_read = Utils.findRequiredViewAsType(source, R.id.ns_read, "field 'ns_read'", NestedScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    rlBackView = view;
    // Quick repeated taps are filtered out, so the activity's click runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AiGaiShuActivity target = this.target;
    // unbind is one-shot: target is nulled here, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_commond = null;
    target.iv_wechat = null;
    target.rl_top = null;
    target.ns_read = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
