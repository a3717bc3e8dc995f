/*
 * Binds the title TextView and the share ImageView of MyDeliveryActivity on top of the base
 * refresh-activity bindings. unbind reverses this and can run only once.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class MyDeliveryActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private MyDeliveryActivity target;

  public MyDeliveryActivity_ViewBinding(MyDeliveryActivity target) {
    // Searches from the window's decor view, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  public MyDeliveryActivity_ViewBinding(MyDeliveryActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    // Binding fails with an exception naming 'ivShareZhuanti' if the layout has no
    // iv_share_zhuanti view or it is not an ImageView.
    target.ivShareZhuanti = Utils.findRequiredViewAsType(source, R.id.iv_share_zhuanti, "field 'ivShareZhuanti'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyDeliveryActivity target = this.target;
    // Clearing this.target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.ivShareZhuanti = null;

    // The subclass's fields are nulled before the base releases its own.
    super.unbind();
  }
}
