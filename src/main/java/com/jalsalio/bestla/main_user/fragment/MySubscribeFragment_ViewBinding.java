/*
 * Binds a MySubscribeFragment to the views of its inflated layout. The constructor looks up each
 * required view by id in source and assigns seven of them to the fragment's fields. It routes
 * clicks on six views to the fragment's single onViewClicked handler. Those six clickable views
 * are also kept in this object's fields so that unbind can detach their listeners later. unbind is
 * meant to be called once after construction: it clears the fragment fields and the listeners, and
 * a second call throws.
 */
package com.jalsalio.bestla.main_user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class MySubscribeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private MySubscribeFragment target;

  /**
   * These view references exist only so unbind can remove each click listener; apart from
   * tv_email, none of these views is also stored on the fragment.
   */
  private View tvEmailView;
  private View rlTuisongXitongView;
  private View tvSubscribeView;
  private View llSwitchEmailView;
  private View tvSubscribeEmptyView;
  private View tvWechatView;

  public MySubscribeFragment_ViewBinding(final MySubscribeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is missing from source
    // or the view is not of the given class, so the layout must contain every id used here.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.switch_tuisong = Utils.findRequiredViewAsType(source, R.id.switch_tuisong, "field 'switch_tuisong'", ImageView.class);
    target.switch_email = Utils.findRequiredViewAsType(source, R.id.switch_email, "field 'switch_email'", ImageView.class);
    target.rv_dingyue = Utils.findRequiredViewAsType(source, R.id.rv_dingyue, "field 'rv_dingyue'", RecyclerView.class);
    target.ll_bg_empty = Utils.findRequiredViewAsType(source, R.id.ll_bg_empty, "field 'll_bg_empty'", LinearLayout.class);
    // tv_email is both a fragment field and a click target, so it is found once and then cast,
    // with a description that names both uses for the failure message.
    view = Utils.findRequiredView(source, R.id.tv_email, "field 'tv_email' and method 'onViewClicked'");
    target.tv_email = Utils.castView(view, R.id.tv_email, "field 'tv_email'", TextView.class);
    tvEmailView = view;
    // Every listener forwards the clicked view to the same onViewClicked, which must tell the
    // sources apart by that view; the debouncing base drops clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_investor_email = Utils.findRequiredViewAsType(source, R.id.ll_investor_email, "field 'll_investor_email'", LinearLayout.class);
    // From here on the views only receive clicks and get no field on the fragment.
    view = Utils.findRequiredView(source, R.id.rl_tuisong_xitong, "method 'onViewClicked'");
    rlTuisongXitongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subscribe, "method 'onViewClicked'");
    tvSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_switch_email, "method 'onViewClicked'");
    llSwitchEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subscribe_empty, "method 'onViewClicked'");
    tvSubscribeEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onViewClicked'");
    tvWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local before the field is nulled, so the remaining lines can
    // still clear its view fields.
    MySubscribeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_content = null;
    target.switch_tuisong = null;
    target.switch_email = null;
    target.rv_dingyue = null;
    target.ll_bg_empty = null;
    target.tv_email = null;
    target.ll_investor_email = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable.
    tvEmailView.setOnClickListener(null);
    tvEmailView = null;
    rlTuisongXitongView.setOnClickListener(null);
    rlTuisongXitongView = null;
    tvSubscribeView.setOnClickListener(null);
    tvSubscribeView = null;
    llSwitchEmailView.setOnClickListener(null);
    llSwitchEmailView = null;
    tvSubscribeEmptyView.setOnClickListener(null);
    tvSubscribeEmptyView = null;
    tvWechatView.setOnClickListener(null);
    tvWechatView = null;
  }
}
