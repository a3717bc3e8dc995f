/*
 * Links the activity's annotated fields and click handler to its views. The constructor looks up
 * each view by id in the source view, assigns it to the matching field, and routes clicks on
 * tv_edit and rl_back to onViewClicked. unbind later clears those fields and listeners.
 */
package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class TagManagerActivity_ViewBinding implements Unbinder {
  private TagManagerActivity target;

  private View tvEditView;
  private View rlBackView;

  /**
   * Searches the window's decor view, so the layout must already be set; onCreate calls
   * setContentView before ButterKnife.bind.
   */
  public TagManagerActivity_ViewBinding(TagManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TagManagerActivity_ViewBinding(final TagManagerActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different type; the quoted text names the
    // field in that error.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.tv_check_size = Utils.findRequiredViewAsType(source, R.id.tv_check_size, "field 'tv_check_size'", TextView.class);
    // tv_edit is both a field and a click target, so it is found once and also kept in tvEditView
    // for unbind.
    View view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onViewClicked'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    tvEditView = view;
    // The debouncing listener ignores a rapid second click, so onViewClicked is not run twice for
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_model_my = Utils.findRequiredViewAsType(source, R.id.rv_model_my, "field 'rv_model_my'", RecyclerView.class);
    target.rv_model_shichang = Utils.findRequiredViewAsType(source, R.id.rv_model_shichang, "field 'rv_model_shichang'", RecyclerView.class);
    target.rv_model_hot = Utils.findRequiredViewAsType(source, R.id.rv_model_hot, "field 'rv_model_hot'", RecyclerView.class);
    target.rv_model_service = Utils.findRequiredViewAsType(source, R.id.rv_model_service, "field 'rv_model_service'", RecyclerView.class);
    // rl_back only has a click handler and no field, so it is kept only in rlBackView.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TagManagerActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.tv_check_size = null;
    target.tv_edit = null;
    target.rv_model_my = null;
    target.rv_model_shichang = null;
    target.rv_model_hot = null;
    target.rv_model_service = null;

    // Removing the listeners drops the views' references to the activity.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
