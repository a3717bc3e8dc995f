/*
 * Connects OrderSucessDailyActivity to its layout. The constructor finds each required view by id,
 * stores it in the activity's fields, and attaches click listeners that call the four handler
 * methods. The clickable views are also kept in this class so unbind can detach them. unbind
 * clears the activity's fields and listeners and can succeed only once.
 */
package com.jalsalio.bestla.main_news;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class OrderSucessDailyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, which is how a second unbind is detected.
   */
  private OrderSucessDailyActivity target;

  /**
   * Click targets are kept only so unbind can remove their listeners.
   */
  private View llSelectJifenView;

  private View rlBackView;

  private View tvPreStepView;

  private View llNextStepView;

  /**
   * Binds against the window's decor view, so it must run after setContentView.
   */
  public OrderSucessDailyActivity_ViewBinding(OrderSucessDailyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderSucessDailyActivity_ViewBinding(final OrderSucessDailyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_crides = Utils.findRequiredViewAsType(source, R.id.tv_crides, "field 'tv_crides'", TextView.class);
    target.tv_crides_cop = Utils.findRequiredViewAsType(source, R.id.tv_crides_cop, "field 'tv_crides_cop'", TextView.class);
    target.tv_crides_total = Utils.findRequiredViewAsType(source, R.id.tv_crides_total, "field 'tv_crides_total'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_type_data = Utils.findRequiredViewAsType(source, R.id.tv_type_data, "field 'tv_type_data'", TextView.class);
    target.rv_pay = Utils.findRequiredViewAsType(source, R.id.rv_pay, "field 'rv_pay'", RecyclerView.class);
    target.tv_my_jifeng = Utils.findRequiredViewAsType(source, R.id.tv_my_jifeng, "field 'tv_my_jifeng'", TextView.class);
    // ll_select_jifen is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.ll_select_jifen, "field 'll_select_jifen' and method 'start_ll_select_jifen'");
    target.ll_select_jifen = Utils.castView(view, R.id.ll_select_jifen, "field 'll_select_jifen'", LinearLayout.class);
    llSelectJifenView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start_ll_select_jifen(p0);
      }
    });
    target.cb_select_jifen = Utils.findRequiredViewAsType(source, R.id.cb_select_jifen, "field 'cb_select_jifen'", CheckBox.class);
    target.tv_total_credits = Utils.findRequiredViewAsType(source, R.id.tv_total_credits, "field 'tv_total_credits'", TextView.class);
    target.tv_total_credits_des = Utils.findRequiredViewAsType(source, R.id.tv_total_credits_des, "field 'tv_total_credits_des'", TextView.class);
    // rl_back and tv_pre_step both call startNewPage, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'startNewPage'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pre_step, "method 'startNewPage'");
    tvPreStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_next_step, "method 'start_ll_next_step'");
    llNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start_ll_next_step(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderSucessDailyActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.tv_type = null;
    target.tv_crides = null;
    target.tv_crides_cop = null;
    target.tv_crides_total = null;
    target.tv_time = null;
    target.tv_type_data = null;
    target.rv_pay = null;
    target.tv_my_jifeng = null;
    target.ll_select_jifen = null;
    target.cb_select_jifen = null;
    target.tv_total_credits = null;
    target.tv_total_credits_des = null;

    // Removing the listeners stops these views from keeping references to the activity.
    llSelectJifenView.setOnClickListener(null);
    llSelectJifenView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvPreStepView.setOnClickListener(null);
    tvPreStepView = null;
    llNextStepView.setOnClickListener(null);
    llNextStepView = null;
  }
}
