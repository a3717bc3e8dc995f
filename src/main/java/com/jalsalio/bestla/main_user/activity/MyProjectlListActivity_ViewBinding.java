/*
 * Adds two things to the base refresh-list bindings: the title TextView, and a debounced click on
 * iv_xianmuguanli that calls onBottomViewClicked with no arguments. unbind clears these before
 * delegating to the base and throws if it is called a second time.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class MyProjectlListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private MyProjectlListActivity target;

  private View view7f090553;

  public MyProjectlListActivity_ViewBinding(MyProjectlListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyProjectlListActivity_ViewBinding(final MyProjectlListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    View view;
    // The image is only a click target and the activity has no field for it. It is kept here so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_xianmuguanli, "method 'onBottomViewClicked'");
    view7f090553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyProjectlListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;

    view7f090553.setOnClickListener(null);
    view7f090553 = null;

    super.unbind();
  }
}
