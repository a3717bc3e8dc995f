/*
 * Binds MyExportListActivity's title TextView after the base refresh-activity views and clears it
 * on unbind. unbind throws if it is called a second time.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class MyExportListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private MyExportListActivity target;

  public MyExportListActivity_ViewBinding(MyExportListActivity target) {
    // The decor view is used as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyExportListActivity_ViewBinding(MyExportListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
  }

  @Override
  public void unbind() {
    MyExportListActivity target = this.target;
    // target is set to null before fields are cleared, making a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;

    super.unbind();
  }
}
