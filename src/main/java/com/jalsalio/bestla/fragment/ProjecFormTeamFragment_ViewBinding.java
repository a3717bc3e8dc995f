/*
 * Wires ProjecFormTeamFragment to views inside a root view and later undoes it. The constructor
 * looks up tv_name and ll_addview by id, failing with an exception if either is missing. It gives
 * tv_btu, iv_bac and btn_add_next debouncing click listeners that all call startWindow, which
 * tells them apart by view id. unbind clears those fields and listeners and may run only once.
 */
package com.jalsalio.bestla.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class ProjecFormTeamFragment_ViewBinding implements Unbinder {
  private ProjecFormTeamFragment target;

  /**
   * Each button view is kept so that unbind can detach its listener.
   */
  private View view2131299044;

  private View view2131297371;

  private View view2131296423;

  public ProjecFormTeamFragment_ViewBinding(final ProjecFormTeamFragment target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ll_addview = Utils.findRequiredViewAsType(source, R.id.ll_addview, "field 'll_addview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_btu, "method 'startWindow'");
    view2131299044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startWindow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bac, "method 'startWindow'");
    view2131297371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startWindow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_next, "method 'startWindow'");
    view2131296423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startWindow(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjecFormTeamFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.ll_addview = null;

    // Removing the listeners stops the buttons from calling into the fragment after unbind.
    view2131299044.setOnClickListener(null);
    view2131299044 = null;
    view2131297371.setOnClickListener(null);
    view2131297371 = null;
    view2131296423.setOnClickListener(null);
    view2131296423 = null;
  }
}
