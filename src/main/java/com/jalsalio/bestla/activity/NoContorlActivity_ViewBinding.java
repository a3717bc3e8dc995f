/*
 * Connects NoContorlActivity to its layout under a root view. rl_share is stored in the activity's
 * field, while rl_back is not stored there and only gets a click listener that calls onClick().
 * unbind() nulls the field and removes that listener.
 */
package com.jalsalio.bestla.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

/**
 * Binds the views of NoContorlActivity into its field and routes the click of one view to
 * onClick(). unbind() undoes both and may run only once.
 */
public class NoContorlActivity_ViewBinding implements Unbinder {
  private NoContorlActivity target;

  /**
   * Kept here because the activity has no rl_back field, and unbind() needs the view to detach its
   * listener.
   */
  private View rlBackView;

  @UiThread
  public NoContorlActivity_ViewBinding(NoContorlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoContorlActivity_ViewBinding(final NoContorlActivity target, View source) {
    this.target = target;

    View view;
    target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    // findRequiredView throws if the layout lacks rl_back, and names the method in its message.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoContorlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_share = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
