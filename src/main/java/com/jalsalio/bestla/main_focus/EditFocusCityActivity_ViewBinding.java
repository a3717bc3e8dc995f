/*
 * Binds EditFocusCityActivity's two view fields and sends clicks on the save and back views to
 * OnSaveClick and onBackClick. The two clickable views are kept here so unbind can remove their
 * listeners. unbind also clears the activity's fields and throws if it is called a second time.
 */
package com.jalsalio.bestla.main_focus;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.MultiCityView;

public class EditFocusCityActivity_ViewBinding implements Unbinder {
  private EditFocusCityActivity target;

  private View btnSaveView;
  private View rlBackView;

  /**
   * The decor view is the search root, so setContentView must run before this constructor.
   */
  public EditFocusCityActivity_ViewBinding(EditFocusCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditFocusCityActivity_ViewBinding(final EditFocusCityActivity target, View source) {
    this.target = target;

    View view;
    // Throws if either id is missing or has the wrong class. The message names the field.
    target.mMultiCityView = Utils.findRequiredViewAsType(source, R.id.multi_city_view, "field 'mMultiCityView'", MultiCityView.class);
    target.mTvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'mTvTitleCommond'", TextView.class);
    // btn_save and rl_back are not fields of the activity. They are stored here only so their
    // listeners can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'OnSaveClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onBackClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditFocusCityActivity target = this.target;
    // The null check on target makes unbind a one-time call per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiCityView = null;
    target.mTvTitleCommond = null;

    // Each anonymous listener captures the activity, so leaving a listener attached would keep the
    // activity reachable from the view.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
