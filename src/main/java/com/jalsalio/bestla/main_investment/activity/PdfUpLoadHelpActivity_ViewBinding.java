/*
 * Wires the rl_back view of PdfUpLoadHelpActivity to onFinishClick through a debounced listener,
 * binds no fields, and removes that listener on unbind.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class PdfUpLoadHelpActivity_ViewBinding implements Unbinder {
  private PdfUpLoadHelpActivity target;

  private View viewRlBack;

  public PdfUpLoadHelpActivity_ViewBinding(PdfUpLoadHelpActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PdfUpLoadHelpActivity_ViewBinding(final PdfUpLoadHelpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onFinishClick'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws; the first clears target so that later calls can detect it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
