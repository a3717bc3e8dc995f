/*
 * Finds tv_title_commond and rl_back in source. The first goes into the activity's field. The
 * second is kept here with a debounced listener that calls the no-argument onViewClicked.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

/**
 * Binds the views of BaseUserViewPageActivity into its field and routes the click of one view to
 * onViewClicked(). unbind() undoes both and may run only once.
 */
public class BaseUserViewPageActivity_ViewBinding implements Unbinder {
  private BaseUserViewPageActivity target;

  private View rlBackView;

  @UiThread
  public BaseUserViewPageActivity_ViewBinding(BaseUserViewPageActivity target) {
    // This form searches the window's decor view, so the content view must already be set or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseUserViewPageActivity_ViewBinding(final BaseUserViewPageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view p0 is dropped because the handler takes no parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BaseUserViewPageActivity target = this.target;
    // Throws on a second call, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
