/*
 * Attaches four text views and a back control from an activity's layout, and detaches them in
 * unbind. Construction fails at the first id the layout lacks. unbind may run once, and afterwards
 * the activity's fields are null.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

/**
 * Binds the views of SettingsDetailActivity into its 4 fields and routes the click of one view to
 * startNewPage(). unbind() undoes both and may run only once.
 */
public class SettingsDetailActivity_ViewBinding implements Unbinder {
  private SettingsDetailActivity target;

  /**
   * Kept because rl_back has no activity field, so unbind needs this reference to remove its
   * listener.
   */
  private View rlBackView;

  @UiThread
  public SettingsDetailActivity_ViewBinding(SettingsDetailActivity target) {
    // Searches from the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsDetailActivity_ViewBinding(final SettingsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_commond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tv_title_commond'", TextView.class);
    target.tv_user_id = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    // rl_back is wired to startNewPage, which receives the tapped view as its argument.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'startNewPage'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise find the fields already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_commond = null;
    target.tv_user_id = null;
    target.tv_phone = null;
    target.tv_email = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
