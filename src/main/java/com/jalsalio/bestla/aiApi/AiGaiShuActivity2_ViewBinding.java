/*
 * Links AiGaiShuActivity2's three view fields and its back handler to views under a root, and
 * releases them in unbind. Each view is required, so a layout missing one throws during binding.
 * rl_back has no field and is kept only so its listener can be cleared. unbind nulls the fields
 * and the listener, and throws if called again.
 */
package com.jalsalio.bestla.aiApi;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class AiGaiShuActivity2_ViewBinding implements Unbinder {
  private AiGaiShuActivity2 target;

  private View rlBackView;

  public AiGaiShuActivity2_ViewBinding(AiGaiShuActivity2 target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AiGaiShuActivity2_ViewBinding(final AiGaiShuActivity2 target, View source) {
    this.target = target;

    View view;
    target.tv_title_commond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tv_title_commond'", TextView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.ns_read = Utils.findRequiredViewAsType(source, R.id.ns_read, "field 'ns_read'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    rlBackView = view;
    // Repeated taps are filtered by the debouncing listener before click runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AiGaiShuActivity2 target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_commond = null;
    target.rl_top = null;
    target.ns_read = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
