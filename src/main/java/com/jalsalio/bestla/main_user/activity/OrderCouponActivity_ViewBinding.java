/*
 * Connects OrderCouponActivity's bound fields and click handlers to views found under a root view,
 * and undoes this in unbind. The constructor looks up each required view and attaches listeners
 * that call the activity's methods. unbind nulls those fields and detaches the listeners.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class OrderCouponActivity_ViewBinding implements Unbinder {
  private OrderCouponActivity target;

  /**
   * Click-target views kept so unbind can remove their listeners.
   */
  private View llUseCreditsView;
  private View rlBackView;
  private View llMyJifenView;

  public OrderCouponActivity_ViewBinding(OrderCouponActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderCouponActivity_ViewBinding(final OrderCouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequired lookups throw when the id is absent or the view has the wrong type, naming the
    // field in the message.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_crides = Utils.findRequiredViewAsType(source, R.id.tv_crides, "field 'tv_crides'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tv_coupon_price'", TextView.class);
    target.tv_use_credits = Utils.findRequiredViewAsType(source, R.id.tv_use_credits, "field 'tv_use_credits'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_use_credits, "field 'll_use_credits' and method 'ontv_use_credits_Clicked'");
    target.ll_use_credits = Utils.castView(view, R.id.ll_use_credits, "field 'll_use_credits'", LinearLayout.class);
    llUseCreditsView = view;
    // The debouncing listener lets a quick double tap trigger the credits request once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontv_use_credits_Clicked();
      }
    });
    target.tv_crides_total = Utils.findRequiredViewAsType(source, R.id.tv_crides_total, "field 'tv_crides_total'", TextView.class);
    target.ll_tupu = Utils.findRequiredViewAsType(source, R.id.ll_tupu, "field 'll_tupu'", LinearLayout.class);
    target.ll_report = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'll_report'", LinearLayout.class);
    target.tv_report_name = Utils.findRequiredViewAsType(source, R.id.tv_report_name, "field 'tv_report_name'", TextView.class);
    // rl_back and ll_my_jifen share startNewPage, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'startNewPage'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_jifen, "method 'startNewPage'");
    llMyJifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderCouponActivity target = this.target;
    // A second unbind call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.tv_type = null;
    target.tv_crides = null;
    target.tv_time = null;
    target.tv_coupon_price = null;
    target.tv_use_credits = null;
    target.ll_use_credits = null;
    target.tv_crides_total = null;
    target.ll_tupu = null;
    target.ll_report = null;
    target.tv_report_name = null;

    // Detaching listeners keeps the views from holding references back to the activity through the
    // anonymous listeners.
    llUseCreditsView.setOnClickListener(null);
    llUseCreditsView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llMyJifenView.setOnClickListener(null);
    llMyJifenView = null;
  }
}
