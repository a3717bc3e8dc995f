/*
 * Looks up the focus list activity's views inside a source view and stores them in the activity's
 * fields. It then wires five clickable views so that each tap goes through a debouncing listener
 * to onViewClickCurrencyRule. The base binding runs first in the constructor and last in unbind.
 * As a result, base-class views are set before this subclass's views and released after them.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class MyFocusListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MyFocusListActivity target;

  private View view7f090e1d;

  private View view7f090b39;

  private View view7f090b38;

  private View view7f090478;

  private View view7f09047b;

  public MyFocusListActivity_ViewBinding(MyFocusListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyFocusListActivity_ViewBinding(final MyFocusListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView. A layout
    // that drops one of these views therefore fails at bind time, not later.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_tishi_and_fufei, "field 'tv_tishi_and_fufei' and method 'onViewClickCurrencyRule'");
    target.tv_tishi_and_fufei = Utils.castView(view, R.id.tv_tishi_and_fufei, "field 'tv_tishi_and_fufei'", TextView.class);
    view7f090e1d = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap runs the handler once.
    // Five views share this handler, so it must tell them apart by the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickCurrencyRule(p0);
      }
    });
    target.ll_vip_delete = Utils.findRequiredViewAsType(source, R.id.ll_vip_delete, "field 'll_vip_delete'", LinearLayout.class);
    target.tv_title_message = Utils.findRequiredViewAsType(source, R.id.tv_title_message, "field 'tv_title_message'", TextView.class);
    target.rv_chanye = Utils.findRequiredViewAsType(source, R.id.rv_chanye, "field 'rv_chanye'", RecyclerView.class);
    target.ll_vip_state = Utils.findRequiredViewAsType(source, R.id.ll_vip_state, "field 'll_vip_state'", LinearLayout.class);
    // This view is only a click target, with no activity field. It is held here only so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm_vip, "method 'onViewClickCurrencyRule'");
    view7f090b39 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickCurrencyRule(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_delete, "method 'onViewClickCurrencyRule'");
    view7f090b38 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickCurrencyRule(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClickCurrencyRule'");
    view7f090478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickCurrencyRule(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_vip, "method 'onViewClickCurrencyRule'");
    view7f09047b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickCurrencyRule(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFocusListActivity target = this.target;
    // target is cleared just below, so calling unbind a second time throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.tv_tishi_and_fufei = null;
    target.ll_vip_delete = null;
    target.tv_title_message = null;
    target.rv_chanye = null;
    target.ll_vip_state = null;

    // Detaching the listeners stops the views from holding anonymous classes that reference the
    // activity.
    view7f090e1d.setOnClickListener(null);
    view7f090e1d = null;
    view7f090b39.setOnClickListener(null);
    view7f090b39 = null;
    view7f090b38.setOnClickListener(null);
    view7f090b38 = null;
    view7f090478.setOnClickListener(null);
    view7f090478 = null;
    view7f09047b.setOnClickListener(null);
    view7f09047b = null;

    super.unbind();
  }
}
