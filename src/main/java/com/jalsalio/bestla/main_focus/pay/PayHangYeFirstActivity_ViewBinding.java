/*
 * Connects PayHangYeFirstActivity to its layout. It finds the grid and count views under the given
 * root, assigns them to the activity's fields, and sends clicks on the next-step and previous-step
 * views to the activity's handlers. The two clickable views are kept so unbind can remove their
 * listeners. After unbind runs, the activity's view fields are null.
 */
package com.jalsalio.bestla.main_focus.pay;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class PayHangYeFirstActivity_ViewBinding implements Unbinder {
  private PayHangYeFirstActivity target;

  private View llNextStepView;
  private View tvPreStepView;

  public PayHangYeFirstActivity_ViewBinding(PayHangYeFirstActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PayHangYeFirstActivity_ViewBinding(final PayHangYeFirstActivity target, View source) {
    this.target = target;

    target.mRvIndustry = Utils.findRequiredViewAsType(source, R.id.rv_industry, "field 'mRvIndustry'", RecyclerView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_next_step, "method 'onNextStepClick'");
    llNextStepView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, which keeps a fast
    // double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextStepClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pre_step, "method 'OnPreStepClick'");
    tvPreStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPreStepClick();
      }
    });
  }

  @Override
  public void unbind() {
    PayHangYeFirstActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvIndustry = null;
    target.mTvCount = null;

    llNextStepView.setOnClickListener(null);
    llNextStepView = null;
    tvPreStepView.setOnClickListener(null);
    tvPreStepView = null;
  }
}
