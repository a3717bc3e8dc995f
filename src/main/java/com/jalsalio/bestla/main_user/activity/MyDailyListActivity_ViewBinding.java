/*
 * Binds the tvTitleCommond TextView of MyDailyListActivity when constructed and clears it on
 * unbind. All other bindings are left to BaseRefreshActivity_ViewBinding, which receives the same
 * target and source first.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class MyDailyListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private MyDailyListActivity target;

  public MyDailyListActivity_ViewBinding(MyDailyListActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyDailyListActivity_ViewBinding(MyDailyListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
  }

  @Override
  public void unbind() {
    MyDailyListActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;

    // This class's own field is cleared first, then the base clears the fields it bound.
    super.unbind();
  }
}
