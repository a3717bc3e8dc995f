/*
 * Binds FormInvestorAddCatOldActivity's title, finish and recycler views to its fields and wires
 * back, save and finish taps to onViewClicked, then reverses it in unbind. Without an explicit
 * source view the window's decor view is searched. Each required lookup throws if its id is
 * missing or has the wrong type, so the layout must hold all six ids. unbind clears target before
 * anything else, making a repeat call throw, then nulls the three fields and removes the three
 * listeners.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class FormInvestorAddCatOldActivity_ViewBinding implements Unbinder {
  private FormInvestorAddCatOldActivity target;

  private View rlBackView;

  private View tvSaveView;

  private View rlFinishView;

  public FormInvestorAddCatOldActivity_ViewBinding(FormInvestorAddCatOldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FormInvestorAddCatOldActivity_ViewBinding(final FormInvestorAddCatOldActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.recyclerSeries = Utils.findRequiredViewAsType(source, R.id.recycler_series, "field 'recyclerSeries'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // A debouncing listener ignores repeated taps in quick succession, so one tap on save finishes
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onViewClicked'");
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FormInvestorAddCatOldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFinish = null;
    target.tvTitleCommond = null;
    target.recyclerSeries = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
  }
}
