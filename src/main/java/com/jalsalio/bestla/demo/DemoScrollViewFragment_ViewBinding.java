/*
 * Fills tv_a with a TextView and lineChart with an EchartArea, each found by id in the source
 * view. unbind sets both back to null so the fragment drops its view references.
 */
package com.jalsalio.bestla.demo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseScrollViewFragment_ViewBinding;
import com.jalsalio.bestla.view.EchartArea;

/**
 * Binds the views of DemoScrollViewFragment into its 2 fields. The base binding of
 * BaseScrollViewFragment runs first and its unbind last.
 */
public class DemoScrollViewFragment_ViewBinding extends BaseScrollViewFragment_ViewBinding {
  private DemoScrollViewFragment target;

  @UiThread
  public DemoScrollViewFragment_ViewBinding(DemoScrollViewFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
    // layout mismatch shows up at bind time rather than on first use.
    target.tv_a = Utils.findRequiredViewAsType(source, R.id.tv_a, "field 'tv_a'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", EchartArea.class);
  }

  @Override
  public void unbind() {
    DemoScrollViewFragment target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_a = null;
    target.lineChart = null;

    super.unbind();
  }
}
