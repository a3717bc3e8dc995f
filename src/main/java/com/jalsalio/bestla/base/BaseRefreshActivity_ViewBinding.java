/*
 * Ties BaseRefreshActivity to its layout: the title TextView goes into mTitle and a debounced
 * listener on rl_back calls onViewClicked, until unbind clears the field and the listener and
 * forgets the activity.
 */
package com.jalsalio.bestla.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

/**
 * Butter Knife binding of BaseRefreshActivity: the title field and the back button. The
 * subclasses' bindings call this constructor first and this unbind last.
 */
public class BaseRefreshActivity_ViewBinding implements Unbinder {
  private BaseRefreshActivity target;

  private View rlBackView;

  @UiThread
  public BaseRefreshActivity_ViewBinding(BaseRefreshActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseRefreshActivity_ViewBinding(final BaseRefreshActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tv_title_commond is missing or not a TextView, so a layout without it fails at
    // once.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The debouncing listener ignores further taps until the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRefreshActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so any later unbind call fails at the check above.
    this.target = null;

    target.mTitle = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
