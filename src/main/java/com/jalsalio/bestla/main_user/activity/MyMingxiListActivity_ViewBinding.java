/*
 * Binds the title TextView of the credit-record list on top of the base refresh-list bindings.
 * unbind clears that field before the base bindings are released, and a second unbind throws
 * because target is nulled first.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class MyMingxiListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private MyMingxiListActivity target;

  public MyMingxiListActivity_ViewBinding(MyMingxiListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyMingxiListActivity_ViewBinding(MyMingxiListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks this id or if the view there is not a TextView.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
  }

  @Override
  public void unbind() {
    MyMingxiListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;

    super.unbind();
  }
}
