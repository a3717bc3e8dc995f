/*
 * Connects OrderSucessActivity's view fields and click handler to its inflated layout, and undoes
 * that again. The constructor looks up each required view by id and assigns it to the matching
 * field. It also attaches a debouncing listener that calls startNewPage on the email, back and
 * WeChat views. It keeps those three views so that unbind, which may run only once, can clear the
 * fields and remove the listeners.
 */
package com.jalsalio.bestla.main_news;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class OrderSucessActivity_ViewBinding implements Unbinder {
  private OrderSucessActivity target;

  private View viewSetEmail;
  private View viewBack;
  private View viewSetWeixin;

  public OrderSucessActivity_ViewBinding(OrderSucessActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSucessActivity_ViewBinding(final OrderSucessActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_crides = Utils.findRequiredViewAsType(source, R.id.tv_crides, "field 'tv_crides'", TextView.class);
    target.tv_jifen_name = Utils.findRequiredViewAsType(source, R.id.tv_jifen_name, "field 'tv_jifen_name'", TextView.class);
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rl_top_alpha = Utils.findRequiredViewAsType(source, R.id.rl_top_alpha, "field 'rl_top_alpha'", RelativeLayout.class);
    // tv_set_email is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_set_email, "field 'tv_set_email' and method 'startNewPage'");
    target.tv_set_email = Utils.castView(view, R.id.tv_set_email, "field 'tv_set_email'", TextView.class);
    viewSetEmail = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
    target.tv_set_email_sucess = Utils.findRequiredViewAsType(source, R.id.tv_set_email_sucess, "field 'tv_set_email_sucess'", ImageView.class);
    // rl_back and tv_set_weixin have no activity fields and are kept here only so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'startNewPage'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_weixin, "method 'startNewPage'");
    viewSetWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderSucessActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.rl_top = null;
    target.tv_type = null;
    target.tv_crides = null;
    target.tv_jifen_name = null;
    target.tv_order = null;
    target.tv_time = null;
    target.rl_top_alpha = null;
    target.tv_set_email = null;
    target.tv_set_email_sucess = null;

    // Removing the listeners stops the views from holding references to the activity.
    viewSetEmail.setOnClickListener(null);
    viewSetEmail = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSetWeixin.setOnClickListener(null);
    viewSetWeixin = null;
  }
}
