/*
 * Connects a KotlinActivity2 to its layout: it finds the required rl_back view and sends its
 * clicks, through ButterKnife's debouncing listener, to the activity's click method. unbind
 * detaches that listener. The constructor must run before unbind, and unbind works once; a second
 * call throws IllegalStateException.
 */
package com.jalsalio.bestla.demo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public final class KotlinActivity2_ViewBinding implements Unbinder {
  private KotlinActivity2 target;

  private View rlBackView;

  public KotlinActivity2_ViewBinding(KotlinActivity2 target) {
    // The decor view is the search root, so the activity's content view must already be set or the
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public KotlinActivity2_ViewBinding(final KotlinActivity2 target, View source) {
    this.target = target;

    View view;
    // 当点返回键的时候
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KotlinActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
