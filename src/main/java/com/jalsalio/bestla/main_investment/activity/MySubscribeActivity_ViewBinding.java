/*
 * Connects the subscription screen's top divider to its view in the layout and clears it on
 * unbind. The base view-pager binding handles the rest.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_user.activity.BaseUserViewPageNoTitleActivity_ViewBinding;

public class MySubscribeActivity_ViewBinding extends BaseUserViewPageNoTitleActivity_ViewBinding {
  private MySubscribeActivity target;

  @UiThread
  public MySubscribeActivity_ViewBinding(MySubscribeActivity target) {
    // With no view given, the window's decor view is the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySubscribeActivity_ViewBinding(MySubscribeActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws if the layout has no view with this id.
    target.head_view_top_line = Utils.findRequiredView(source, R.id.head_view_top_line, "field 'head_view_top_line'");
  }

  @Override
  public void unbind() {
    MySubscribeActivity target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_view_top_line = null;

    super.unbind();
  }
}
