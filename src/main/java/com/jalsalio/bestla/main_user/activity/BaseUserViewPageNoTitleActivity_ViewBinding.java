/*
 * Binds BaseUserViewPageNoTitleActivity to its layout. The constructor looks up the title text,
 * title bar and left spacer and stores them in the activity's fields. It then attaches debounced
 * click listeners that forward to the activity's close handlers, keeping those views so unbind()
 * can detach them.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class BaseUserViewPageNoTitleActivity_ViewBinding implements Unbinder {
  private BaseUserViewPageNoTitleActivity target;

  private View viewRlViewLeftEmpty;

  private View viewRlBack;

  public BaseUserViewPageNoTitleActivity_ViewBinding(BaseUserViewPageNoTitleActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public BaseUserViewPageNoTitleActivity_ViewBinding(final BaseUserViewPageNoTitleActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // The left spacer is both a field and a click target, so it is found once and then cast. The
    // description string names both uses for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.rl_view_left_empty, "field 'rl_view_left_empty' and method 'onViewClicked_Rl_view_left'");
    target.rl_view_left_empty = Utils.castView(view, R.id.rl_view_left_empty, "field 'rl_view_left_empty'", RelativeLayout.class);
    viewRlViewLeftEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked_Rl_view_left();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BaseUserViewPageNoTitleActivity target = this.target;
    // A second unbind() throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.llTitle = null;
    target.rl_view_left_empty = null;

    viewRlViewLeftEmpty.setOnClickListener(null);
    viewRlViewLeftEmpty = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
