/*
 * Connects CreateSubscribeAddressFirstActivity to its layout. The constructor looks up the count
 * label, title and filter layout into the activity's fields and attaches click listeners for the
 * next, previous and back controls. It keeps each clicked view so that unbind can detach it.
 * unbind reverses all of this once and refuses a second call.
 */
package com.jalsalio.bestla.main_focus;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class CreateSubscribeAddressFirstActivity_ViewBinding implements Unbinder {
  private CreateSubscribeAddressFirstActivity target;

  private View nextStepView;

  private View preStepView;

  private View backView;

  public CreateSubscribeAddressFirstActivity_ViewBinding(
      CreateSubscribeAddressFirstActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CreateSubscribeAddressFirstActivity_ViewBinding(
      final CreateSubscribeAddressFirstActivity target, View source) {
    this.target = target;

    // Each required lookup fails at once if the id is absent or holds a view of another type, and
    // the error message names the field.
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.tv_page_title = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tv_page_title'", TextView.class);
    target.mFilterLayoutCity = Utils.findRequiredViewAsType(source, R.id.filter_layout_city, "field 'mFilterLayoutCity'", FilterLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_next_step, "method 'onNextStepClick'");
    nextStepView = view;
    // The debouncing listener drops a click that arrives right after another, so one tap starts
    // the next screen only once.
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
    CreateSubscribeAddressFirstActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCount = null;
    target.tv_page_title = null;
    target.mFilterLayoutCity = null;

    // Removing the listeners means the views no longer reference the activity through them.
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    preStepView.setOnClickListener(null);
    preStepView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
