/*
 * Binds the activity's title view and wires the back, skip and submit views to its click method
 * through debouncing listeners. Each clickable view is kept so that unbind can detach it. The
 * one-argument constructor binds against the window's decor view. unbind clears the title field,
 * removes the three listeners and drops the target, and a second call throws
 * IllegalStateException.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class FamousInvestorActivity_ViewBinding implements Unbinder {
  private FamousInvestorActivity target;

  private View rlBackView;
  private View tvSkipView;
  private View tvSubmitView;

  public FamousInvestorActivity_ViewBinding(FamousInvestorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FamousInvestorActivity_ViewBinding(final FamousInvestorActivity target, View source) {
    this.target = target;

    // A required lookup throws if the layout has no view with this id; the description string
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    rlBackView = view;
    // The debouncing listener drops a second click that arrives right after the first, so a quick
    // double tap doesn't call click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'click'");
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'click'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FamousInvestorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
