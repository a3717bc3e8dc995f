/*
 * Binds the title view and the filter radio group on top of the bindings made by the base
 * refresh-activity binder. The constructor runs the base binding first and then looks up its own
 * two fields; unbind clears its own fields before passing to the superclass.
 */
package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class ReportListOtherActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private ReportListOtherActivity target;

  @UiThread
  public ReportListOtherActivity_ViewBinding(ReportListOtherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportListOtherActivity_ViewBinding(ReportListOtherActivity target, View source) {
    // The base binder binds its own fields from the same source view before this class binds its
    // two.
    super(target, source);

    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.mRadioGroupType = Utils.findRequiredViewAsType(source, R.id.radio_group_type, "field 'mRadioGroupType'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ReportListOtherActivity target = this.target;
    // A second unbind call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.mRadioGroupType = null;

    // The base binder's fields are cleared only after this class's own fields are nulled.
    super.unbind();
  }
}
