/*
 * Wires ScanFailuFragment's five view fields to views found by id in a root view, failing with an
 * exception if any is missing. Clicks on ll_err_msg go to startWindow through a debouncing
 * listener. unbind nulls the fields, detaches the listener and may run only once.
 */
package com.jalsalio.bestla.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class ScanFailuFragment_ViewBinding implements Unbinder {
  private ScanFailuFragment target;

  private View view2131297863;

  public ScanFailuFragment_ViewBinding(final ScanFailuFragment target, View source) {
    this.target = target;

    View view;
    target.iv_scan_error = Utils.findRequiredViewAsType(source, R.id.iv_scan_error, "field 'iv_scan_error'", ImageView.class);
    // ll_err_msg is both a field and a click target, so the view is looked up once, cast to
    // LinearLayout for the field and kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.ll_err_msg, "field 'll_err_msg' and method 'startWindow'");
    target.ll_err_msg = Utils.castView(view, R.id.ll_err_msg, "field 'll_err_msg'", LinearLayout.class);
    view2131297863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startWindow(p0);
      }
    });
    target.tv_err_msg = Utils.findRequiredViewAsType(source, R.id.tv_err_msg, "field 'tv_err_msg'", TextView.class);
    target.tv_help = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tv_help'", TextView.class);
    target.tv_compute = Utils.findRequiredViewAsType(source, R.id.tv_compute, "field 'tv_compute'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanFailuFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_scan_error = null;
    target.ll_err_msg = null;
    target.tv_err_msg = null;
    target.tv_help = null;
    target.tv_compute = null;

    // Removing the listener stops the view from calling into the fragment after unbind.
    view2131297863.setOnClickListener(null);
    view2131297863 = null;
  }
}
