/*
 * Looks each view up by id in the source view while constructing, stores it into the target's
 * fields and, for the six filter rows, installs debounced listeners that call the matching target
 * method. unbind then nulls the target's fields and detaches those listeners through row views it
 * kept aside for that purpose.
 */
package com.jalsalio.bestla.weight;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

/**
 * Binds the views of MarketFilterView into its 14 fields and routes the clicks of 6 views to its 6
 * handlers. unbind() undoes both and may run only once.
 */
public class MarketFilterView_ViewBinding implements Unbinder {
  private MarketFilterView target;

  /**
   * Kept apart from target.rl_filter_0 so unbind can still reach the view to remove its listener
   * after the target's fields are nulled; the other five work the same way.
   */
  private View rlFilter0View;

  private View rlFilter1View;

  private View rlFilter2View;

  private View rlFilter3View;

  private View rlFilter4View;

  private View rlFilter5View;

  @UiThread
  public MarketFilterView_ViewBinding(MarketFilterView target) {
    // Searches the target's own view tree for every id.
    this(target, target);
  }

  @UiThread
  public MarketFilterView_ViewBinding(final MarketFilterView target, View source) {
    this.target = target;

    // Reused for each of the six filter rows in turn.
    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent or
    // the view has another type, so a layout missing any of these views stops the binding here.
    target.check_box_0 = Utils.findRequiredViewAsType(source, R.id.check_box_0, "field 'check_box_0'", CheckBox.class);
    target.check_box_1 = Utils.findRequiredViewAsType(source, R.id.check_box_1, "field 'check_box_1'", CheckBox.class);
    target.check_box_2 = Utils.findRequiredViewAsType(source, R.id.check_box_2, "field 'check_box_2'", CheckBox.class);
    target.check_box_3 = Utils.findRequiredViewAsType(source, R.id.check_box_3, "field 'check_box_3'", CheckBox.class);
    target.check_box_4 = Utils.findRequiredViewAsType(source, R.id.check_box_4, "field 'check_box_4'", CheckBox.class);
    target.check_box_5 = Utils.findRequiredViewAsType(source, R.id.check_box_5, "field 'check_box_5'", CheckBox.class);
    target.ll_root_view = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'll_root_view'", LinearLayout.class);
    target.mLlLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'mLlLabel'", LinearLayout.class);
    // One lookup serves both the field and the click handler, which is why its message names both.
    view = Utils.findRequiredView(source, R.id.rl_filter_0, "field 'rl_filter_0' and method 'OnFilterClick0'");
    target.rl_filter_0 = Utils.castView(view, R.id.rl_filter_0, "field 'rl_filter_0'", RelativeLayout.class);
    rlFilter0View = view;
    // The debouncing listener drops clicks that arrive too fast after the previous one, so a quick
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final target parameter, so it keeps the target reachable until
        // unbind detaches it.
        target.OnFilterClick0();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filter_1, "field 'rl_filter_1' and method 'OnFilterClick1'");
    target.rl_filter_1 = Utils.castView(view, R.id.rl_filter_1, "field 'rl_filter_1'", RelativeLayout.class);
    rlFilter1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnFilterClick1();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filter_2, "field 'rl_filter_2' and method 'OnFilterClick2'");
    target.rl_filter_2 = Utils.castView(view, R.id.rl_filter_2, "field 'rl_filter_2'", RelativeLayout.class);
    rlFilter2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnFilterClick2();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filter_3, "field 'rl_filter_3' and method 'OnFilterClick3'");
    target.rl_filter_3 = Utils.castView(view, R.id.rl_filter_3, "field 'rl_filter_3'", RelativeLayout.class);
    rlFilter3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnFilterClick3();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filter_4, "field 'rl_filter_4' and method 'OnFilterClick4'");
    target.rl_filter_4 = Utils.castView(view, R.id.rl_filter_4, "field 'rl_filter_4'", RelativeLayout.class);
    rlFilter4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnFilterClick4();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filter_5, "field 'rl_filter_5' and method 'OnFilterClick5'");
    target.rl_filter_5 = Utils.castView(view, R.id.rl_filter_5, "field 'rl_filter_5'", RelativeLayout.class);
    rlFilter5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnFilterClick5();
      }
    });
  }

  @Override
  public void unbind() {
    MarketFilterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the target's fields are touched, so any later call lands on the throw above.
    this.target = null;

    target.check_box_0 = null;
    target.check_box_1 = null;
    target.check_box_2 = null;
    target.check_box_3 = null;
    target.check_box_4 = null;
    target.check_box_5 = null;
    target.ll_root_view = null;
    target.mLlLabel = null;
    target.rl_filter_0 = null;
    target.rl_filter_1 = null;
    target.rl_filter_2 = null;
    target.rl_filter_3 = null;
    target.rl_filter_4 = null;
    target.rl_filter_5 = null;

    // Detaching the listeners drops their hold on the captured target; without this the views
    // would keep calling into a target whose fields are null.
    rlFilter0View.setOnClickListener(null);
    rlFilter0View = null;
    rlFilter1View.setOnClickListener(null);
    rlFilter1View = null;
    rlFilter2View.setOnClickListener(null);
    rlFilter2View = null;
    rlFilter3View.setOnClickListener(null);
    rlFilter3View = null;
    rlFilter4View.setOnClickListener(null);
    rlFilter4View = null;
    rlFilter5View.setOnClickListener(null);
    rlFilter5View = null;
  }
}
