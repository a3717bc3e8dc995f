/*
 * Binds MyCardListActivity's title, card-count and back-arrow views and its tv_duihuan click
 * handler, on top of the views bound by BaseRefreshActivity_ViewBinding. The superclass
 * constructor binds the base views first. unbind clears this class's fields and listener before
 * calling super.unbind, so the base bindings are released last. A second unbind throws
 * IllegalStateException.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class MyCardListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private MyCardListActivity target;

  private View tvDuihuanView;

  public MyCardListActivity_ViewBinding(MyCardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCardListActivity_ViewBinding(final MyCardListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.tv_card_num = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tv_card_num'", TextView.class);
    target.iv_back_white = Utils.findRequiredViewAsType(source, R.id.iv_back_white, "field 'iv_back_white'", ImageView.class);
    // tv_duihuan has no field on the activity; only the view is kept here so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_duihuan, "method 'ontv_duihuanClicked'");
    tvDuihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontv_duihuanClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyCardListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.tv_card_num = null;
    target.iv_back_white = null;

    // Removing the listener drops its reference to target, so the bound view no longer holds on to
    // the activity.
    tvDuihuanView.setOnClickListener(null);
    tvDuihuanView = null;

    super.unbind();
  }
}
