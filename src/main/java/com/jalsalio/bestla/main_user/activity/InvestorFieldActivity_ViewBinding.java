/*
 * Connects an InvestorFieldActivity to its inflated layout. The one-argument constructor searches
 * the window's decor view and the two-argument one any given root, so the content view must be set
 * first or the required lookups throw. The bound fields are usable from construction until
 * unbind() nulls them and detaches the listeners.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;

/**
 * Binds the views of InvestorFieldActivity into its 3 fields and routes the clicks of 2 views to
 * onViewClicked(). unbind() undoes both and may run only once.
 */
public class InvestorFieldActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind(), so a second call finds null and throws instead of touching the
   * views again.
   */
  private InvestorFieldActivity target;

  /**
   * Kept only so unbind() can remove the listener set on the back view; rl_finish is held the same
   * way.
   */
  private View rlBackView;

  private View rlFinishView;

  @UiThread
  public InvestorFieldActivity_ViewBinding(InvestorFieldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvestorFieldActivity_ViewBinding(final InvestorFieldActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given type; the quoted text names the field in that error message.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.id_prpject_flowlayout = Utils.findRequiredViewAsType(source, R.id.id_prpject_flowlayout, "field 'id_prpject_flowlayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // DebouncingOnClickListener drops a tap that arrives before the main thread re-enables clicks
    // after the previous one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onViewClicked'");
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvestorFieldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.tvFinish = null;
    target.id_prpject_flowlayout = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
  }
}
