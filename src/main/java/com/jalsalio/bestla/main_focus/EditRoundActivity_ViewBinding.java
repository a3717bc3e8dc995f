/*
 * Binds EditRoundActivity's FilterLayout field and attaches click handlers for three views:
 * btn_save goes to OnSaveClick, rl_back to OnBackClick, and iv_new_back to onBackClick. The
 * clickable views are stored so unbind can remove their listeners. unbind clears the field and
 * throws on a repeated call.
 */
package com.jalsalio.bestla.main_focus;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class EditRoundActivity_ViewBinding implements Unbinder {
  private EditRoundActivity target;

  private View btnSaveView;
  private View rlBackView;
  private View ivNewBackView;

  /**
   * The decor view is the search root, so the activity's layout must be set before binding.
   */
  public EditRoundActivity_ViewBinding(EditRoundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditRoundActivity_ViewBinding(final EditRoundActivity target, View source) {
    this.target = target;

    View view;
    // Throws if filter_layout_lunci is missing or is not a FilterLayout.
    target.mFilterLayoutLunci = Utils.findRequiredViewAsType(source, R.id.filter_layout_lunci, "field 'mFilterLayoutLunci'", FilterLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'OnSaveClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSaveClick();
      }
    });
    // rl_back and iv_new_back go to two differently named methods, OnBackClick and onBackClick,
    // which differ only in the case of the first letter.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'OnBackClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_back, "method 'onBackClick'");
    ivNewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind has already run, so a second call throws.
    EditRoundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFilterLayoutLunci = null;

    // Each listener captures the activity, so all three are detached before their view references
    // are dropped.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivNewBackView.setOnClickListener(null);
    ivNewBackView = null;
  }
}
