/*
 * Connects an activity's layout to its fields when constructed and disconnects it in unbind,
 * keeping only the target and three listener-bearing views as state. Every lookup is required, so
 * a layout missing any of the twelve ids fails the constructor at once instead of leaving a null
 * field. All three click handlers call one method with the tapped view, which is that method's
 * only clue to which control was pressed.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

/**
 * Binds the views of ProjectAddTeamItemActivity into its 9 fields and routes the clicks of 3 views
 * to onViewClicked(). unbind() undoes both and may run only once.
 */
public class ProjectAddTeamItemActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null here as already cleared.
   */
  private ProjectAddTeamItemActivity target;

  /**
   * The three click targets have no activity field, so these references are how unbind finds them
   * again to remove their listeners.
   */
  private View rlBackView;

  private View rlFinishView;

  private View llProjectCompanyView;

  @UiThread
  public ProjectAddTeamItemActivity_ViewBinding(ProjectAddTeamItemActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectAddTeamItemActivity_ViewBinding(final ProjectAddTeamItemActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup also checks the class, so an id whose widget is not of the listed type throws
    // here with the field name in the message.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etZhiwei = Utils.findRequiredViewAsType(source, R.id.et_zhiwei, "field 'etZhiwei'", EditText.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.etBeijing = Utils.findRequiredViewAsType(source, R.id.et_beijing, "field 'etBeijing'", EditText.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.etWork = Utils.findRequiredViewAsType(source, R.id.et_work, "field 'etWork'", EditText.class);
    target.tvSize2 = Utils.findRequiredViewAsType(source, R.id.tv_size2, "field 'tvSize2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // A debouncing listener drops a tap that follows another too closely, so a quick double tap
    // reaches onViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.ll_project_company, "method 'onViewClicked'");
    llProjectCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectAddTeamItemActivity target = this.target;
    // A second call finds target null and throws before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of the layout being torn down.
    target.tvTitleCommond = null;
    target.tvFinish = null;
    target.etName = null;
    target.etZhiwei = null;
    target.tvYear = null;
    target.etBeijing = null;
    target.tvSize = null;
    target.etWork = null;
    target.tvSize2 = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
    llProjectCompanyView.setOnClickListener(null);
    llProjectCompanyView = null;
  }
}
