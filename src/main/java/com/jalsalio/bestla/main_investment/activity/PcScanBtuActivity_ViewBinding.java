/*
 * Connects PcScanBtuActivity to its layout. It looks up the title, tvWeb and both panels into the
 * activity's fields. Clicks on rl_back, tv_pc, tv_pc_finish and tv_pc_copy all go to the single
 * click(View) method through debounced listeners. Each clicked view is kept so that unbind can
 * detach its listener; unbind clears the fields and listeners and may run only once.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class PcScanBtuActivity_ViewBinding implements Unbinder {
  private PcScanBtuActivity target;

  private View viewRlBack;
  private View viewTvPc;
  private View viewTvPcFinish;
  private View viewTvPcCopy;

  public PcScanBtuActivity_ViewBinding(PcScanBtuActivity target) {
    // Searches from the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public PcScanBtuActivity_ViewBinding(final PcScanBtuActivity target, View source) {
    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.tvWeb = Utils.findRequiredViewAsType(source, R.id.tv_web, "field 'tvWeb'", TextView.class);
    target.rlPcFirst = Utils.findRequiredViewAsType(source, R.id.rl_pc_first, "field 'rlPcFirst'", RelativeLayout.class);
    target.rlPcSecond = Utils.findRequiredViewAsType(source, R.id.rl_pc_second, "field 'rlPcSecond'", RelativeLayout.class);
    View view;
    // The description string names the bound method and appears in the error raised if the view is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view on lets click switch on its id; all four listeners share this
        // body.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pc, "method 'click'");
    viewTvPc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pc_finish, "method 'click'");
    viewTvPcFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pc_copy, "method 'click'");
    viewTvPcCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PcScanBtuActivity target = this.target;
    // A repeated unbind throws rather than touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.tvWeb = null;
    target.rlPcFirst = null;
    target.rlPcSecond = null;

    // Removing the listeners drops their references to the activity.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTvPc.setOnClickListener(null);
    viewTvPc = null;
    viewTvPcFinish.setOnClickListener(null);
    viewTvPcFinish = null;
    viewTvPcCopy.setOnClickListener(null);
    viewTvPcCopy = null;
  }
}
