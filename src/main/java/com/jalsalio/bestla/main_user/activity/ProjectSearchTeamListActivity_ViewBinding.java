/*
 * Binds the activity's views by id and routes clicks on two of them to its handler methods, then
 * undoes all of that on unbind. The constructor looks up each required view, assigns it to the
 * activity's field, and attaches debounced click listeners that call onNoProjectClicked and
 * onDelMessageClicked. Both clickable views are kept in fields so unbind can detach their
 * listeners.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class ProjectSearchTeamListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private ProjectSearchTeamListActivity target;

  private View tvNoProjectView;
  private View ivDelMessageView;

  public ProjectSearchTeamListActivity_ViewBinding(ProjectSearchTeamListActivity target) {
    // Without an explicit root view, lookups search the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectSearchTeamListActivity_ViewBinding(final ProjectSearchTeamListActivity target,
      View source) {
    // The base binding runs first so the base activity's own views are bound before this class
    // binds its fields.
    super(target, source);

    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    View view;
    // findRequiredView throws if the id is not in the layout, naming both the field and the method
    // in the message.
    view = Utils.findRequiredView(source, R.id.tv_no_project, "field 'tv_no_project' and method 'onNoProjectClicked'");
    target.tv_no_project = Utils.castView(view, R.id.tv_no_project, "field 'tv_no_project'", TextView.class);
    // Kept so unbind can remove this listener later.
    tvNoProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoProjectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_message, "field 'ivDelMessage' and method 'onDelMessageClicked'");
    target.ivDelMessage = Utils.castView(view, R.id.iv_del_message, "field 'ivDelMessage'", ImageView.class);
    ivDelMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelMessageClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProjectSearchTeamListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.etSearch = null;
    target.tv_no_project = null;
    target.ivDelMessage = null;

    tvNoProjectView.setOnClickListener(null);
    tvNoProjectView = null;
    ivDelMessageView.setOnClickListener(null);
    ivDelMessageView = null;

    // Clears the base class's bindings last, after this class has released its own fields and
    // listeners.
    super.unbind();
  }
}
