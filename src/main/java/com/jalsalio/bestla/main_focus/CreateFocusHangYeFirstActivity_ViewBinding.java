/*
 * Connects CreateFocusHangYeFirstActivity's two views and two click methods to a given view tree
 * and undoes that in unbind. Every lookup is a required one, and clicks go through debouncing
 * listeners.
 */
package com.jalsalio.bestla.main_focus;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class CreateFocusHangYeFirstActivity_ViewBinding implements Unbinder {
  private CreateFocusHangYeFirstActivity target;

  private View llNextStepView;

  private View tvPreStepView;

  public CreateFocusHangYeFirstActivity_ViewBinding(CreateFocusHangYeFirstActivity target) {
    // Uses the decor view as the source, so it needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public CreateFocusHangYeFirstActivity_ViewBinding(final CreateFocusHangYeFirstActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRvIndustry = Utils.findRequiredViewAsType(source, R.id.rv_industry, "field 'mRvIndustry'", RecyclerView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    // Click-only views are kept in fields only so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.ll_next_step, "method 'onNextStepClick'");
    llNextStepView = view;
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
    CreateFocusHangYeFirstActivity target = this.target;
    // Fails if the bindings were already cleared, so unbind runs at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvIndustry = null;
    target.mTvCount = null;

    // Detaches each listener so the views no longer reference the activity.
    llNextStepView.setOnClickListener(null);
    llNextStepView = null;
    tvPreStepView.setOnClickListener(null);
    tvPreStepView = null;
  }
}
