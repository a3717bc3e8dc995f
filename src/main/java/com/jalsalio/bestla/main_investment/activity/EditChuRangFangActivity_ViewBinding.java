/*
 * The constructor fills four fields from the given source view and puts a debounced listener on
 * the save and back views, both calling click(). The two views are kept here because back has no
 * field of its own and unbind() must take the listeners off again. The one-argument form binds
 * against the window's decor view.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

/**
 * Binds the views of EditChuRangFangActivity into its 4 fields and routes the clicks of 2 views to
 * click(). unbind() undoes both and may run only once.
 */
public class EditChuRangFangActivity_ViewBinding implements Unbinder {
  private EditChuRangFangActivity target;

  private View tvSaveView;

  private View rlBackView;

  @UiThread
  public EditChuRangFangActivity_ViewBinding(EditChuRangFangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditChuRangFangActivity_ViewBinding(final EditChuRangFangActivity target, View source) {
    this.target = target;

    View view;
    target.rvTeamList = Utils.findRequiredViewAsType(source, R.id.rv_team_list, "field 'rvTeamList'", RecyclerView.class);
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    // tv_save is a field and a click target: found once, cast into tvSave, and kept in tvSaveView
    // for unbind().
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'click'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    // Both listeners call the same click(), which has to tell save from back by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditChuRangFangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTeamList = null;
    target.tvTitleCommond = null;
    target.tvSave = null;
    target.ll_no_data = null;

    // Runs after target's fields are cleared; each view loses its listener before its reference is
    // dropped.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
