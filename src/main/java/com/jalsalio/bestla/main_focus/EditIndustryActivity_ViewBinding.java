/*
 * Binds EditIndustryActivity's menu view field and sends clicks on btn_save and iv_new_back to
 * OnSaveClick and onBackClick. The two clickable views are stored so unbind can remove their
 * listeners. unbind clears the field and throws if it is called twice.
 */
package com.jalsalio.bestla.main_focus;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.IndustryMultiLevelMenuView;

public class EditIndustryActivity_ViewBinding implements Unbinder {
  private EditIndustryActivity target;

  private View btnSaveView;
  private View ivNewBackView;

  /**
   * The decor view is the search root, so the activity's layout must already be set.
   */
  public EditIndustryActivity_ViewBinding(EditIndustryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditIndustryActivity_ViewBinding(final EditIndustryActivity target, View source) {
    this.target = target;

    View view;
    // Throws if multi_industry_view is missing or is not an IndustryMultiLevelMenuView.
    target.mMultiIndustryView = Utils.findRequiredViewAsType(source, R.id.multi_industry_view, "field 'mMultiIndustryView'", IndustryMultiLevelMenuView.class);
    // The save and back views are not activity fields. They are kept here only for removing
    // listeners.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'OnSaveClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSaveClick();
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
    EditIndustryActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiIndustryView = null;

    // Each listener captures the activity, so it is detached before the view reference is dropped.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    ivNewBackView.setOnClickListener(null);
    ivNewBackView = null;
  }
}
