/*
 * Wires DebugActivity's layout to its fields and click handler, following ButterKnife's Unbinder
 * contract. The constructor looks up three views into the activity's fields and gives five views
 * debounced listeners that all forward to click. Each of those five views is also kept here so
 * that unbind can detach its listener. unbind must come after construction and may run only once,
 * because it nulls the target and the kept views.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.google.android.material.button.MaterialButtonToggleGroup;

public class DebugActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how a second unbind call is detected.
   */
  private DebugActivity target;

  private View rlBackView;

  private View tvClickBtuView;

  private View tvTagView;

  private View tvClickKotlinView;

  private View tvGetHttpView;

  public DebugActivity_ViewBinding(DebugActivity target) {
    // Binding against the decor view makes the whole window searchable, including the content set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DebugActivity_ViewBinding(final DebugActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type. The quoted
    // text only names the field in that error message.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.tv_density_folder_name = Utils.findRequiredViewAsType(source, R.id.tv_density_folder_name, "field 'tv_density_folder_name'", TextView.class);
    target.toggleGroup = Utils.findRequiredViewAsType(source, R.id.toggleGroup, "field 'toggleGroup'", MaterialButtonToggleGroup.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    rlBackView = view;
    // DebouncingOnClickListener drops further clicks until a reset posted to the main thread runs,
    // so a fast double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tag, "method 'click'");
    tvTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_http, "method 'click'");
    tvGetHttpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_btu, "method 'click'");
    tvClickBtuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_kotlin, "method 'click'");
    tvClickKotlinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DebugActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.tv_density_folder_name = null;
    target.toggleGroup = null;

    // Listeners are cleared before the references are dropped. The anonymous listeners capture
    // target, so leaving them attached would let the views keep calling into the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvClickBtuView.setOnClickListener(null);
    tvClickBtuView = null;
    tvTagView.setOnClickListener(null);
    tvTagView = null;
    tvClickKotlinView.setOnClickListener(null);
    tvClickKotlinView = null;
    tvGetHttpView.setOnClickListener(null);
    tvGetHttpView = null;
  }
}
