/*
 * Binds the title TextView and the filter RadioGroup on top of the base refresh-screen bindings.
 * unbind clears both fields and then hands off to the base class so the shared views are cleared
 * as well.
 */
package com.jalsalio.bestla.main_banglink;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class BangLinkProjectActListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private BangLinkProjectActListActivity target;

  public BangLinkProjectActListActivity_ViewBinding(BangLinkProjectActListActivity target) {
    // The decor view as root lets both lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public BangLinkProjectActListActivity_ViewBinding(BangLinkProjectActListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.mRadioGroupType = Utils.findRequiredViewAsType(source, R.id.radio_group_type, "field 'mRadioGroupType'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    BangLinkProjectActListActivity target = this.target;
    // A second unbind throws because target is already null; the fields are cleared before
    // super.unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.mRadioGroupType = null;

    super.unbind();
  }
}
