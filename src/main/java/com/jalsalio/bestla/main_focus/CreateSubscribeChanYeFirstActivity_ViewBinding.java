/*
 * Connects CreateSubscribeChanYeFirstActivity to its layout. The constructor fills the grid, count
 * label and title fields and attaches click listeners for the next, previous and back controls. It
 * keeps those views for unbind, which clears the fields and listeners once and rejects any later
 * call.
 */
package com.jalsalio.bestla.main_focus;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class CreateSubscribeChanYeFirstActivity_ViewBinding implements Unbinder {
  private CreateSubscribeChanYeFirstActivity target;

  private View nextStepView;

  private View preStepView;

  private View backView;

  public CreateSubscribeChanYeFirstActivity_ViewBinding(
      CreateSubscribeChanYeFirstActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CreateSubscribeChanYeFirstActivity_ViewBinding(
      final CreateSubscribeChanYeFirstActivity target, View source) {
    this.target = target;

    // Each required lookup fails at once if the id is missing or holds a view of another type, and
    // the error message names the field.
    target.mRvIndustry = Utils.findRequiredViewAsType(source, R.id.rv_industry, "field 'mRvIndustry'", RecyclerView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.tv_page_title = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tv_page_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_next_step, "method 'onNextStepClick'");
    nextStepView = view;
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // opens the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextStepClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pre_step, "method 'OnPreStepClick'");
    preStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPreStepClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'OnBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreateSubscribeChanYeFirstActivity target = this.target;
    // Nulling target first is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvIndustry = null;
    target.mTvCount = null;
    target.tv_page_title = null;

    // Dropping the listeners stops the views from holding the activity through them.
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    preStepView.setOnClickListener(null);
    preStepView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
