/*
 * Binds ProjectSingleFormActivity's three annotated view fields and routes clicks on rl_back and
 * rl_finish to its onViewClicked method. unbind reverses every step and may run only once.
 */
package com.jalsalio.bestla.form;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class ProjectSingleFormActivity_ViewBinding implements Unbinder {
  private ProjectSingleFormActivity target;

  private View rlBackView;

  private View rlFinishView;

  public ProjectSingleFormActivity_ViewBinding(ProjectSingleFormActivity target) {
    // The decor view is used as the root so the lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectSingleFormActivity_ViewBinding(final ProjectSingleFormActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout and the field types must stay in step.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The debouncing listener ignores repeat taps posted in the same frame, so a quick double tap
    // on finish does not save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onViewClicked'");
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectSingleFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind call throws the exception above instead of
    // working on fields that are already null.
    this.target = null;

    target.tvTitleCommond = null;
    target.tvFinish = null;
    target.etContent = null;

    // The listeners are detached because their anonymous classes hold target, and leaving them on
    // the views would keep the activity reachable.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
  }
}
